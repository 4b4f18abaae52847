package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The local-group merchant record of the user (answered by activityOffline/merchant).
 */
public class AddFollowEntry implements Serializable {
}
