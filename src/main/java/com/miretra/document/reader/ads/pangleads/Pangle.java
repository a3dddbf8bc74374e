package com.miretra.document.reader.ads.pangleads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.miretra.document.reader.util.LogUtil;

/**
 * Starts the Pangle SDK once per process and tells a waiting listener when it is ready.
 */
public class Pangle {

    public interface InitListener {
        void onInitSuccess();
    }

    private static final String APP_ID = "YOUR_PANGLE_APP_ID";

    private static Pangle instance;
    private static InitListener initListener;

    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    /**
     * True once the SDK has reported a successful start.
     */
    public static boolean issInit() {
        return PAGSdk.isInitSuccess();
    }

    /**
     * The listener is called once, when the SDK has started. It replaces any earlier one.
     */
    public static void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public void init(Context context) {
        if (context == null || issInit()) {
            return;
        }
        PAGConfig config = new PAGConfig.Builder()
                .appId(APP_ID)
                .debugLog(false)
                .build();
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                LogUtil.m("Pangle init success");
                InitListener listener = initListener;
                initListener = null;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }

            @Override
            public void fail(int code, String message) {
                LogUtil.m("Pangle init fail " + code + " " + message);
            }
        });
    }
}
