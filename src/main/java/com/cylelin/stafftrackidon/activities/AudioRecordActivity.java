/*
 * One button toggles recording. The first tap prepares a MediaRecorder that writes AAC in MPEG-4
 * from the microphone to the path in the "AUDIO_URI" extra, then starts it. The second tap stops
 * it, releases it and returns the file. A null recorder field means "not recording", and every
 * path that ends a recording releases it and sets it back to null.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice note into the file named by the "AUDIO_URI" extra; stopping returns that file
 * as a Uri under "AUDIO_URI".
 */
public class AudioRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Non-null only between a successful start and the stop; onClick uses this to choose between
     * starting and stopping.
     */
    private MediaRecorder recorder;
    /**
     * A plain file path, not a Uri string. It is used as the recorder's output and to build the
     * result Uri.
     */
    private String filePath;
    private Button recordButton;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_record);
        setBackButton();
        filePath = getIntent().getStringExtra("AUDIO_URI");
        recordButton = findViewById(R.id.record_button);
        statusText = findViewById(R.id.record_status);
        recordButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (recorder == null) {
            startRecording();
        } else {
            // stop throws a RuntimeException when no valid data was recorded, for example when
            // stop is tapped right after start. The result is then cancelled.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                recorder.release();
                recorder = null;
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            recorder.release();
            recorder = null;
            setResult(RESULT_OK, new Intent().putExtra("AUDIO_URI", Uri.fromFile(new File(filePath))));
            finish();
        }
    }

    private void startRecording() {
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start. A different order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
            statusText.setText(R.string.msg_recording);
            recordButton.setText(R.string.action_stop);
        } catch (IOException e) {
            // Released and set to null so that the next tap tries to start again.
            recorder.release();
            recorder = null;
            showToast(getString(R.string.failed_to_attach));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the screen is destroyed mid-recording, the recorder is released to free the
        // microphone, and no result is set.
        if (recorder != null) {
            recorder.release();
        }
    }
}
