package com.galdelio.module_live.manager;

/**
 * Holder of the viewer page's room state; LiveRoomActivity keeps a field of this type and calls
 * nothing on it.
 */
public class RoomManager {
}
