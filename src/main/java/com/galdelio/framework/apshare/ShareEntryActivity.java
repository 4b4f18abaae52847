/*
 * An empty subclass of the social SDK's ShareCallbackActivity; all behaviour is inherited.
 */
package com.galdelio.framework.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
