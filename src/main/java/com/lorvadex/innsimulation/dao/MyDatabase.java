/*
 * Holds one shared Room database of recipes, built on the first getCaipuDatabase call and returned
 * on every later one. The callback from Assets.seed fills the CaipuBean table when the database
 * file is created.
 */
package com.lorvadex.innsimulation.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvadex.innsimulation.model.CaipuBean;
import com.lorvadex.innsimulation.util.Assets;

/**
 * The recipe database, filled from assets/data/caipu.json when it is first created. Writes may
 * come from the main thread (CaipuDetailActivityPresenter).
 */
@Database(entities = {CaipuBean.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract CaipuBeanDao caipuBeanDao();

    // synchronized so that two threads calling at once cannot build two instances.
    public static synchronized MyDatabase getCaipuDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the shared instance from holding on to an activity;
            // main-thread queries are allowed because screens query it on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "caipu.db")
                    .addCallback(Assets.seed(context, "data/caipu.json", "CaipuBean"))
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
