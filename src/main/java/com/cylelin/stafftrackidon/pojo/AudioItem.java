/*
 * Describes one audio entry: an optional content Uri plus artist, alubum, duration and data
 * strings, each readable and replaceable through plain getters and setters.
 */
package com.cylelin.stafftrackidon.pojo;

import android.net.Uri;

public class AudioItem {

    Uri successUri;
    String artist, duration, alubum, data;

    /**
     * Argument order puts alubum before duration, matching the four-string constructor, so the two
     * differ only by the leading Uri.
     */
    public AudioItem(Uri successUri, String artist, String alubum, String duration, String data) {
        this.successUri = successUri;
        this.artist = artist;
        this.alubum = alubum;
        this.duration = duration;
        this.data = data;
    }

    /**
     * Leaves successUri null; callers of getSuccessUri must handle that until setSuccessUri is
     * called.
     */
    public AudioItem(String artist, String alubum, String duration, String data) {
        this.artist = artist;
        this.alubum = alubum;
        this.duration = duration;
        this.data = data;
    }

    public Uri getSuccessUri() {
        return successUri;
    }

    public void setSuccessUri(Uri successUri) {
        this.successUri = successUri;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlubum() {
        return alubum;
    }

    public void setAlubum(String alubum) {
        this.alubum = alubum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
