/*
 * Application subclass that, at process start, activates YandexMetrica with the key from the
 * app_id string resource and then turns on its automatic activity tracking.
 */
package com.alrolin.guns;

import android.app.Application;

import com.alrolin.guns.mod.ak.R;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class AppStat extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.app_id));

        YandexMetrica.activate(getApplicationContext(), configBuilder.build());

        YandexMetrica.enableActivityAutoTracking(this);
    }
}
