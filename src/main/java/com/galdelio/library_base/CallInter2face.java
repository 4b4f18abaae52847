/*
 * Callback taking a method name plus user and task details.
 */
package com.galdelio.library_base;

public interface CallInter2face {
   void call(String method, String userId, boolean matchStudy, String taskTitle, String taskDesc);
}
