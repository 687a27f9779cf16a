/*
 * Application subclass whose onCreate runs once per process start. It stores itself in a static
 * context, hands a new LoginManager to LoginSDK, builds the ObjectBox store from MyObjectBox,
 * configures the MQConfig chat SDK and sets up ZXingLibrary. getAppContext exposes that static
 * context to code that has no Context of its own, such as RxSubscriber, and it returns null until
 * onCreate has run.
 */
package com.selnetec.shop.box.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.MyObjectBox;
import com.selnetec.shop.box.manager.LoginManager;
import com.selnetec.shop.box.utils.LoginIntercept.core.LoginSDK;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.objectbox.BoxStore;

public class App extends Application {
  private BoxStore mBoxStore;
  private static Context context;
  @Override public void onCreate() {
    super.onCreate();
    // Set before the other setup steps so that getAppContext returns this object from here on.
    context = this;
    LoginManager loginManager = new LoginManager();
    LoginSDK.getInstance().init(this,loginManager);
    // mBoxStore is assigned only here, and getBoxStore hands out this single store.
    mBoxStore = MyObjectBox.builder().androidContext(App.this).build();
    initMeiqiaSDK();
    ZXingLibrary.initDisplayOpinion(this);
  }

  public static Context getAppContext() {
    return App.context;
  }
  public BoxStore getBoxStore() {
    return mBoxStore;
  }

  /**
   * 初始化美洽SDK
   */
  private void initMeiqiaSDK() {
    MQManager.setDebugMode(true);
    MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
      @Override
      public void onSuccess(String clientId) {
        Log.d("MQConfig", "美洽初始化成功");
      }

      @Override
      public void onFailure(int code, String message) {
        Log.d("MQConfig", "美洽初始化失败");
      }
    });
    // The UI options are applied right after init is started, without waiting for the onSuccess
    // callback.
    this.customMeiqiaSDK();
  }

  private void customMeiqiaSDK() {
    MQConfig.ui.titleGravity = MQConfig.ui.MQTitleGravity.LEFT;
    MQConfig.ui.backArrowIconResId = R.drawable.ic_back;
  }

}
