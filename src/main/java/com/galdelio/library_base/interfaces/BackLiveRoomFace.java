/*
 * One-method callback whose backLiveRoom carries the YoungMode annotation.
 */
package com.galdelio.library_base.interfaces;

import com.galdelio.library_base.annotations.YoungMode;

public interface BackLiveRoomFace {
    @YoungMode
    public void backLiveRoom();
}
