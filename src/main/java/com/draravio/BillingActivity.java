/*
 * Base activity that serves fragments their injector and mirrors billing results into shared
 * preferences. It creates a BillingManager in onCreate, asks it for owned purchases on each resume
 * once setup answered OK, and ends the connection in onDestroy. Each purchase list the manager
 * reports rewrites the stored flag.
 */
package com.draravio;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.draravio.billingmodule.billing.BillingManager;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of the app's screens: hands out the fragment injector and keeps the "adfree" purchase
 * state in mSp under "buy_ad".
 */
public abstract class BillingActivity extends AppCompatActivity
    implements HasSupportFragmentInjector, BillingManager.BillingUpdatesListener {

  @Inject
  DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

  @Inject
  SharedPreferences mSp;

  private BillingManager mBillingManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // App injects this activity inside super.onCreate, so mSp is set before billing can answer.
    super.onCreate(savedInstanceState);
    mBillingManager = new BillingManager(this, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The code stays -1 until setup finishes, so a resume before then skips the query; the manager
    // queries by itself when setup ends.
    if (mBillingManager != null
        && mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
      mBillingManager.queryPurchases();
    }
  }

  @Override
  protected void onDestroy() {
    if (mBillingManager != null) {
      mBillingManager.destroy();
    }
    super.onDestroy();
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return dispatchingAndroidInjector;
  }

  @Override
  public void onBillingClientSetupFinished() {
  }

  @Override
  public void onConsumeFinished(String token, int result) {
  }

  @Override
  public void onPurchasesUpdated(List<Purchase> purchases) {
    boolean flag = false;
    for (Purchase purchase : purchases) {
      if ("adfree".equals(purchase.getSku())) {
        flag = true;
      }
    }
    // The flag is written even when false, so a list without "adfree" clears an earlier true; for
    // example an empty list stores false.
    mSp.edit().putBoolean("buy_ad", flag).apply();
  }
}
