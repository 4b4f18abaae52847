/*
 * Wraps the default MMKV store as a process-wide singleton. Parcelable records are written and
 * read whole under the keys in C, the Privacy flag and the location text as plain values, and list
 * data as a Gson JSON array. Each save overwrites the previous value under its key, and each
 * getter returns what MMKV holds, or a default when nothing is stored. The two logout methods
 * remove chosen keys and then report success to a LoginCallback through callbackOnThread, which
 * looks the callback method up by name and runs it later on the Handler's thread. MMKV must be
 * initialized before the first getInstance call, and that call must come from a thread with a
 * Looper.
 */
package com.galdelio.library_base.database;

import android.os.Handler;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.http.entries.RedPackteLocalInfo;
import com.galdelio.library_base.http.entries.RestatPkLocalInfo;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.AnchorSetUpDB;
import com.galdelio.library_network.base.db.DB.AppConfigDB;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.LuckyInfoDB;
import com.galdelio.library_network.base.db.DB.TokenDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.base.db.DB.YoungModeDB;
import com.tencent.mmkv.MMKV;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MMkvHelper {
    /**
     * Static, yet assigned in the private constructor, so it stays null until getInstance first
     * creates the singleton; every method reads it through that instance.
     */
    private static MMKV mmkv;
    private final Gson mGson = new Gson();
    /**
     * Created with no Looper argument, so it posts to the thread that first called getInstance;
     * callbacks from both logout methods run there, not on the caller's thread when the two
     * differ.
     */
    private Handler mListenerHandler;

    private MMkvHelper() {
        mListenerHandler = new Handler();
        // MMKV must already be initialized when this runs, which is during the first getInstance
        // call.
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The holder class is loaded, and the constructor run, only on the first call; JVM class
     * initialization makes that happen once even across threads.
     */
    public static MMkvHelper getInstance() {
        return MMkvHolder.INSTANCE;
    }

    private static class MMkvHolder {
        private static final MMkvHelper INSTANCE = new MMkvHelper();
    }

    /**
     * The shown code only ever invokes onSuccess, by name through callbackOnThread; onError is
     * never called here.
     */
    public interface LoginCallback {
        void onSuccess(String data);

        void onError(int errorCode, String errorMessage);
    }

    /** Invokes the first declared method with the given name on the handler's thread. */
    private void callbackOnThread(
            final Object listener, final String method, final Object... args) {
        // A null listener, or a null or empty method name, posts nothing, so the callback is
        // silently skipped.
        if (listener != null && method != null && method.length() != 0) {
            mListenerHandler.post(
                    new Runnable() {
                        public void run() {
                            // Walks from the listener's concrete class up through its
                            // superclasses, because getDeclaredMethods lists only the methods
                            // declared on one class.
                            for (Class clazz = listener.getClass();
                                    clazz != null;
                                    clazz = clazz.getSuperclass()) {
                                Method[] methods = clazz.getDeclaredMethods();
                                int methodCount = methods.length;

                                for (int i = 0; i < methodCount; ++i) {
                                    Method m = methods[i];
                                    if (m.getName() == method) {
                                        try {
                                            // Listeners are often anonymous classes; the JVM host, unlike ART, checks their access.
                                            m.setAccessible(true);
                                            // The first method with a matching name is called,
                                            // whatever its parameters; with args ["logout"] this
                                            // becomes onSuccess("logout").
                                            m.invoke(listener, args);
                                        } catch (IllegalAccessException e) {
                                            e.printStackTrace();
                                        } catch (InvocationTargetException e) {
                                            e.printStackTrace();
                                        }
                                        // Returns from run after the first match, so overloads and
                                        // superclass methods of the same name are never tried,
                                        // even when invoke threw.
                                        return;
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private <T> void saveList(String key, List<T> list) {
        // A null or empty list writes nothing, so whatever was stored under the key before remains
        // and getTList keeps returning it.
        if (null != list && list.size() > 0) {
            String jsonList = mGson.toJson(list);
            mmkv.encode(key, jsonList);
        }
    }

    private <T> List<T> getTList(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        String json = mmkv.decodeString(key, null);
        // A missing key gives an empty list, never null.
        if (json == null) {
            return list;
        }
        try {
            Gson gson = new Gson();
            // Each array element is rebuilt as clazz on its own, because the element type of
            // List<T> is not available to Gson at runtime.
            for (JsonElement elem : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(elem, clazz));
            }

        } catch (Exception e) {
            // Malformed JSON, or an element that does not fit clazz, ends the loop; the elements
            // parsed before the failure are still returned.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取定位信息
     */
    public String getLocation() {
        // Returns an empty string, not null, when no location was saved.
        return mmkv.decodeString(C.LOCATION,"");
    }
    public boolean getPrivacy() {
        // The key is a literal outside C; with no stored value this reads false.
        return mmkv.decodeBool("Privacy");
    }

    public void setPrivacy(boolean isPrivagy) {
        mmkv.encode("Privacy", isPrivagy);
    }

    /**
     * 获取定位信息
     */
    public LatLng getLatLng() {
        // Like the other Parcelable getters, this returns null when nothing is stored under the
        // key.
        return mmkv.decodeParcelable(C.LATLNG, LatLng.class);
    }

    /**
     * 获取APP基础配置
     *
     * @return AppConfigDB
     */
    public AppConfigDB getAppConfig() {
        return mmkv.decodeParcelable(C.APPCONFIG, AppConfigDB.class);
    }

    /**
     * 获取TOKEN信息
     *
     * @return TokenDB
     */
    public TokenDB getTokenInfo() {
        return mmkv.decodeParcelable(C.TOKEN_INFO, TokenDB.class);
    }

    /**
     * 获取用户信息
     *
     * @return UserInfoDB
     */
    public UserInfoDB getUserInfo() {
        return mmkv.decodeParcelable(C.USER_INFO, UserInfoDB.class);
    }

    /**
     * 获取登录信息
     *
     * @return LoginDB
     */
    public LoginDB getLogin() {
        return mmkv.decodeParcelable(C.LOGIN_INFO, LoginDB.class);
    }

    /**
     * 获取直播间信息
     *
     * @return LiveInfoDB
     */
    public LiveInfoDB getLiveInfo() {
        return mmkv.decodeParcelable(C.LIVE_INFO, LiveInfoDB.class);
    }

    /**
     * 获取成为主播信息
     *
     * @return AnchorSetUpDB
     */
    public AnchorSetUpDB getAnchorSetUpInfo() {
        return mmkv.decodeParcelable(C.ANCHOR_INFO, AnchorSetUpDB.class);
    }

    /**
     * 获取幸运用户信息
     *
     * @return LuckyInfoDB
     */
    public LuckyInfoDB getLuckyInfo() {
        return mmkv.decodeParcelable(C.LUCKY_INFO, LuckyInfoDB.class);
    }

    /**
     * 获取红包信息
     *
     * @return RedPackteLocalInfo
     */
    public RedPackteLocalInfo getRedPacketInfo() {
        return mmkv.decodeParcelable(C.RED_PACKET_INFO, RedPackteLocalInfo.class);
    }
    /**
     * 获取连麦信息
     */
    public RestatPkLocalInfo getReStartPkInfo() {
        return mmkv.decodeParcelable(C.RESTART_PK_INFO, RestatPkLocalInfo.class);
    }

    /**
     * 保存定位信息
     *
     * @param latLng
     */
    public void saveLatLng(LatLng latLng,String location) {
        // The coordinates and the location text go under separate keys, read back by getLatLng and
        // getLocation.
        mmkv.encode(C.LATLNG, latLng);
        mmkv.encode(C.LOCATION,location);
    }

    /** 保存APP基础配置 */
    public void saveAppConfig(AppConfigDB appConfigDB) {
        mmkv.encode(C.APPCONFIG, appConfigDB);
    }

    /** 保存登录的TOKEN信息 */
    public void saveTokenInfo(TokenDB tokenInfo) {
        mmkv.encode(C.TOKEN_INFO, tokenInfo);
    }

    /** 保存登录的用户信息 */
    public void saveUserInfo(UserInfoDB userInfoDB) {
        mmkv.encode(C.USER_INFO, userInfoDB);
    }

    /** 保存项目tabs集.如首页标题名称、ID 等 */
    public <T> void saveProjectTabs(List<T> tabs) {
        // Saving an empty list leaves the old tabs in place; clearListObj is the way to drop them.
        saveList(C.PROJECT_TABS, tabs);
    }

    /** 获取项目tabs集.如首页标题名称、ID 等 */
    public <T> List<T> getProjectTabs(Class<T> clazz) {
        return getTList(C.PROJECT_TABS, clazz);
    }

    /** 删除所有列表缓存 */
    public void clearListObj() {
        mmkv.remove(C.PROJECT_TABS);
    }

    /** 保存登录认证信息 */
    public void saveLogin(LoginDB login) {
        mmkv.encode(C.LOGIN_INFO, login);
    }

    /** 保存直播间信息 */
    public void saveLiveInfo(LiveInfoDB liveInfoDB) {
        mmkv.encode(C.LIVE_INFO, liveInfoDB);
    }

    /** 保存成为主播信息 */
    public boolean saveAnchorInfo(AnchorSetUpDB anchorSetUpDB) {
        // Unlike the other savers, returns MMKV's encode result, so the caller can see whether the
        // write succeeded.
        return mmkv.encode(C.ANCHOR_INFO, anchorSetUpDB);
    }

    /** 保存幸运用户信息 */
    public void saveLuckyInfo(LuckyInfoDB luckyInfoDB) {
        mmkv.encode(C.LUCKY_INFO, luckyInfoDB);
    }

    /** 保存红包信息 */
    public void saveRedPacketInfo(RedPackteLocalInfo redPackteLocalInfo) {
        mmkv.encode(C.RED_PACKET_INFO, redPackteLocalInfo);
    }

    /** 保存开始连麦信息 */
    public void saveReStartPkInfo(RestatPkLocalInfo restatPkLocalInfo) {
        mmkv.encode(C.RESTART_PK_INFO, restatPkLocalInfo);
    }

    /** 用户退出登录,清除指定的缓存 */
    public void logout(final LoginCallback listener) {
        LoggerUtil.i("logout");

        // Removes the user, login, location, coordinate and tab entries; the token, app config,
        // live, anchor, lucky, red packet, restart PK and young-mode entries stay stored.
        mmkv.remove(C.USER_INFO);
        mmkv.remove(C.LOGIN_INFO);
        mmkv.remove(C.LOCATION);
        mmkv.remove(C.LATLNG);
        mmkv.remove(C.PROJECT_TABS);

        // The JPush result is only logged, and the callback below is posted without waiting for
        // it.
        JPushInterface.setAlias(
                BaseApplication.getApplication(),
                "",
                new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        LoggerUtil.i("remove JPush:" + s);
                    }
                });

        // Posted to the Handler, so listener.onSuccess("logout") runs after logout has returned.
        callbackOnThread(listener, "onSuccess", "logout");
    }

    /** 保存青少年模式登录信息 */
    public void saveYoungModeDB(YoungModeDB youngModeDB) {
        mmkv.encode(C.YoungModeDB, youngModeDB);
    }

    /** 获取青少年模式登录信息 */
    public YoungModeDB getYoungModeDB() {
        return mmkv.decodeParcelable(C.YoungModeDB, YoungModeDB.class);
    }

    /** 用户退出登录,清除指定的缓存 */
    public void logoutYoung(final LoginCallback listener) {
        LoggerUtil.i("logoutYoung");

        // Clears only the young-mode entry and leaves the normal login keys untouched; the
        // listener also receives "logout".
        mmkv.remove(C.YoungModeDB);
        callbackOnThread(listener, "onSuccess", "logout");
    }
}
