/*
 * Holds the channel's adapter factory and the game's login listener, and sits between
 * SFOnlineHelper and the channel's parts. Most calls are wrapped in a task and passed to
 * runOnUiThread, which runs it at once when already on the UI thread and queues it otherwise.
 * setData, setRoleData, exit and onDestroy instead call the factory's parts directly on the
 * caller's thread. init is the only place that sets factory, so it must run before any call that
 * reaches it. postInit registers this adapter with the channel's user manager, and the adapter
 * forwards each login result to the game's listener when one is set.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.lefengwan.stub.AdapterFactory;

/**
 * Runs each call of SFOnlineHelper on the UI thread as one of the tasks of this package, against the
 * channel's adapter factory; hands the channel's login answers on to the game's login listener.
 */
public final class SdkAdapter implements SFOnlineLoginListener {
    /**
     * Log tag; the tests filter adapter log lines by this same text.
     */
    final String tag = "SdkAdapter";
    /**
     * Built once, at construction, and handed to every LoginTask.
     */
    private final AdapterHolder holder = new AdapterHolder(this);
    /**
     * Null until init runs; every method that dereferences it depends on init having run first.
     */
    private IAdapterFactory factory;
    /**
     * Set by setLoginListener and may stay null, in which case the three callbacks below drop the
     * result.
     */
    private SFOnlineLoginListener gameLoginListener;

    /**
     * Package-level accessor for the factory's activity stub. The activity parameter plays no part
     * in the lookup.
     */
    static IActivityStub getActivityStub(SdkAdapter adapter, Activity activity) {
        return adapter.factory.activityStub();
    }

    /**
     * Package-level accessor for the factory's user manager. The activity parameter is not used
     * here either.
     */
    static IUserManager getUserManager(SdkAdapter adapter, Activity activity) {
        return adapter.factory.userManager();
    }

    // this channel initialises at once: false lets InitTask answer "success" itself
    boolean init(Context context, SFOnlineInitListener listener) {
        // Each call creates a new factory, so a second init replaces the parts held before.
        factory = new AdapterFactory();
        return false;
    }

    // the adapter listens to the user manager from the start, so an SDK answer before any login() reaches the game
    void postInit(Activity activity) {
        // Registers this adapter rather than the game's listener, so a later setLoginListener
        // takes effect without registering again.
        getUserManager(this, activity).setUserListener(activity, this);
    }

    public void onCreate(Activity activity, SFOnlineInitListener listener) {
        // When called from the UI thread, as from an activity's onCreate, runOnUiThread runs the
        // task right away; from any other thread it queues the task.
        activity.runOnUiThread(new InitTask(this, activity, listener));
    }

    public void setLoginListener(SFOnlineLoginListener listener) {
        // Replaces any earlier listener. Results that were delivered before this call are not
        // replayed.
        gameLoginListener = listener;
    }

    public void login(Activity activity, Object loginData) {
        // LoginTask receives the holder rather than this; it is the only task in this file built
        // that way.
        activity.runOnUiThread(new LoginTask(holder, activity, loginData));
    }

    public void logout(Activity activity, Object logoutData) {
        activity.runOnUiThread(new LogoutTask(this, activity, logoutData));
    }

    public void pay(final Activity activity, final PayInfo payInfo) {
        // factory is read when the task runs, not when pay is called.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                factory.charger().pay(activity, payInfo);
            }
        });
    }

    public void setData(Context context, String key, Object data) {
        // Runs on the caller's thread, and factory must already be set.
        factory.extend().setData(context, key, data);
    }

    public void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId,
                            String zoneName) {
        factory.extend().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
    }

    public void exit(Activity activity, SFOnlineExitListener listener) {
        // Runs on the caller's thread. Whatever the exiter does, it reports through the listener.
        factory.exiter().exit(activity, listener);
    }

    public void onPause(Activity activity) {
        activity.runOnUiThread(new PauseTask(this, activity));
    }

    public void onResume(Activity activity) {
        activity.runOnUiThread(new ResumeTask(this, activity));
    }

    public void onStop(Activity activity) {
        activity.runOnUiThread(new StopTask(this, activity));
    }

    public void onRestart(Activity activity) {
        activity.runOnUiThread(new RestartTask(this, activity));
    }

    public void onDestroy(Activity activity) {
        // Called inline rather than posted, so the stub has handled destroy by the time this
        // returns.
        getActivityStub(this, activity).onDestroy(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Each of the remaining events is posted as its own task object, carrying the arguments it
        // received.
        activity.runOnUiThread(new ActivityResultTask(this, activity, requestCode, resultCode, data));
    }

    public void onNewIntent(Activity activity, Intent intent) {
        activity.runOnUiThread(new NewIntentTask(this, activity, intent));
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        activity.runOnUiThread(new ConfigChangedTask(this, activity, newConfig));
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        activity.runOnUiThread(new PermissionsResultTask(this, activity, requestCode, permissions, grantResults));
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object customParams) {
        // The null check lets channel results arrive before the game sets a listener; such results
        // are dropped.
        if (gameLoginListener != null) gameLoginListener.onLoginSuccess(user, customParams);
    }

    @Override
    public void onLoginFailed(String desc, Object customParams) {
        if (gameLoginListener != null) gameLoginListener.onLoginFailed(desc, customParams);
    }

    @Override
    public void onLogout(Object customParams) {
        if (gameLoginListener != null) gameLoginListener.onLogout(customParams);
    }
}
