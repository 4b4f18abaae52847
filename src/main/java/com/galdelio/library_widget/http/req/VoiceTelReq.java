/*
 * Request body with id, text, type and voice_name strings plus a float speed; the strings default
 * to null, while speed is 0.0f until setSpeed is called.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class VoiceTelReq extends BaseRequestBody {
    private String id;
    private float speed;
    private String text;
    private String type;
    private String voice_name;
    public void setId(String id) { this.id = id; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setText(String text) { this.text = text; }
    public void setType(String type) { this.type = type; }
    public void setVoice_name(String voice_name) { this.voice_name = voice_name; }
}
