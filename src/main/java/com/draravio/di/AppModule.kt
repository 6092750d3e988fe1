package com.draravio.di

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import com.draravio.api.MallApi
import com.draravio.api.MallService
import com.draravio.db.GoodDao
import com.draravio.db.MallDb
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    /**
     * The default preferences, which the emulator screen reads too.
     */
    @Singleton
    @Provides
    fun provideSp(app: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * The view models read and write it on the main thread as well, so main-thread queries are
     * allowed.
     */
    @Singleton
    @Provides
    fun provideDb(app: Application): MallDb =
        Room.databaseBuilder(app, MallDb::class.java, "mall.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    @Singleton
    @Provides
    fun provideGoodDao(db: MallDb): GoodDao = db.goodDao()

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The host comes from the "mall.host" system property, else MallApi.HOST.
     */
    @Singleton
    @Provides
    fun provideMallService(client: OkHttpClient): MallService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("mall.host", MallApi.HOST))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MallService::class.java)
}
