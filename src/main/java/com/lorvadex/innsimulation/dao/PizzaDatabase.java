/*
 * Holds one shared Room database of pizzas, built on the first getPizzaDatabase call and reused
 * afterwards. When the file is first created, the callback from Assets.seed fills the PizzaBean
 * table from an asset file.
 */
package com.lorvadex.innsimulation.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvadex.innsimulation.model.PizzaBean;
import com.lorvadex.innsimulation.util.Assets;

/**
 * The pizza database, filled from assets/data/pizza.json when it is first created.
 */
@Database(entities = {PizzaBean.class}, version = 1, exportSchema = false)
public abstract class PizzaDatabase extends RoomDatabase {
    private static PizzaDatabase instance;

    public abstract PizzaBeanDao pizzaBeanDao();

    public static synchronized PizzaDatabase getPizzaDatabase(Context context) {
        if (instance == null) {
            // Main-thread queries are not allowed here, so Room refuses queries made on the UI
            // thread; callers must query on a worker thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), PizzaDatabase.class, "pizza.db")
                    .addCallback(Assets.seed(context, "data/pizza.json", "PizzaBean"))
                    .build();
        }
        return instance;
    }
}
