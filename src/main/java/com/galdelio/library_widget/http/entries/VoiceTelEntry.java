/*
 * Holds one voice record (its input text, voice and output settings, caption settings, resulting
 * audio and status, plus audit fields) as a mutable bean filled through setters. It extends
 * BaseRequestBody and adds only accessors, with no checks on any value. Its fields mix int and
 * String, so some settings that look numeric arrive as text and must be parsed before use.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class VoiceTelEntry extends BaseRequestBody {

    /**
     * audioUrl is stored as given, and nothing here checks that it is non-null or a well-formed
     * URL.
     */
    private String audioUrl;
    /**
     * captionLength, pitch and sampleRate are Strings while speed and mp3Length are ints, so parse
     * the strings before arithmetic, where a null or non-numeric value makes Integer.parseInt
     * throw NumberFormatException.
     */
    private String captionLength;
    private String captionType;
    /**
     * createTime and updateTime are text here, unlike the long stamps in TelNumEntry, so code that
     * handles both must convert between the two forms.
     */
    private String createTime;
    /**
     * The int fields default to 0, so an unset id, user or status reads the same as a real 0.
     */
    private int createUser;
    private String emotionText;
    private String format;
    private int id;
    private String modelId;
    private int mp3Length;
    private String notes;
    private String output;
    private String pitch;
    private String sampleRate;
    private int speed;
    private int status;
    private String text;
    private String updateTime;
    private int updateUser;
    private int userId;
    private String voiceName;
    /**
     * withCaption is a String, not a boolean, so tests must compare its text rather than treat it
     * as a flag, and it is null until set.
     */
    private String withCaption;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCaptionLength() {
        return captionLength;
    }

    public String getCaptionType() {
        return captionType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getEmotionText() {
        return emotionText;
    }

    public String getFormat() {
        return format;
    }

    public int getId() {
        return id;
    }

    public String getModelId() {
        return modelId;
    }

    public int getMp3Length() {
        return mp3Length;
    }

    public String getNotes() {
        return notes;
    }

    public String getOutput() {
        return output;
    }

    public String getPitch() {
        return pitch;
    }

    public String getSampleRate() {
        return sampleRate;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public int getUserId() {
        return userId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getWithCaption() {
        return withCaption;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCaptionLength(String captionLength) {
        this.captionLength = captionLength;
    }

    public void setCaptionType(String captionType) {
        this.captionType = captionType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setEmotionText(String emotionText) {
        this.emotionText = emotionText;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMp3Length(int mp3Length) {
        this.mp3Length = mp3Length;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * status is an int with no range check, so any value, including a negative one, is stored as
     * given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setWithCaption(String withCaption) {
        this.withCaption = withCaption;
    }
}
