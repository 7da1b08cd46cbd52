/*
 * Reads every audio row from the external MediaStore, sorted by title, and shows the rows through
 * AudioAttachmentAdapter. The activity is also the adapter's click listener. A tap sets RESULT_OK
 * with the item's Uri under "AUDIO_ATTACHMENT" and closes the screen.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapter.AudioAttachmentAdapter;
import com.cylelin.stafftrackidon.pojo.AudioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's audio files; the one tapped is returned as a Uri under "AUDIO_ATTACHMENT".
 */
public class AudioAttachmentActivity extends BaseActivity implements AudioAttachmentAdapter.AudioManager {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        setBackButton();
        setTitle(R.string.title_choose_audio);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice: once as the context and once as the AudioManager that
        // receives taps.
        AudioAttachmentAdapter adapter = new AudioAttachmentAdapter(this, this);
        adapter.setAudioList(getAudioList());
        recyclerView.setAdapter(adapter);
    }

    private List<AudioItem> getAudioList() {
        List<AudioItem> audioList = new ArrayList<>();
        // The projection order fixes the indexes read below: 0 id, 1 artist, 2 album, 3 duration,
        // 4 file path. A null selection takes all rows.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA},
                null, null, MediaStore.Audio.Media.TITLE);
        // The query can return null; the list is then empty and the screen shows nothing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The content Uri is the collection Uri with the row id appended, so id 42 ends in
                // "/42". The duration is read as a string.
                audioList.add(new AudioItem(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
            cursor.close();
        }
        return audioList;
    }

    @Override
    public void onClickManager(AudioItem audioItem, int position) {
        setResult(RESULT_OK, new Intent().putExtra("AUDIO_ATTACHMENT", audioItem.getSuccessUri()));
        finish();
    }
}
