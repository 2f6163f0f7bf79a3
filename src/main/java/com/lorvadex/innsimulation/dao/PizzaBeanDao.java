/*
 * Read-only Room queries over the PizzaBean table: one by id, a random sample, and all rows.
 */
package com.lorvadex.innsimulation.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lorvadex.innsimulation.model.PizzaBean;

import java.util.List;

@Dao
public interface PizzaBeanDao {

    @Query("SELECT * FROM PizzaBean WHERE id = :id")
    List<PizzaBean> queryWith(int id);

    /**
     * RANDOM() orders the rows afresh on each call, so every call gives a new sample of up to
     * count rows, or fewer when the table is smaller.
     */
    @Query("SELECT * FROM PizzaBean ORDER BY RANDOM() LIMIT :count")
    List<PizzaBean> queryByRandom(int count);

    @Query("SELECT * FROM PizzaBean")
    List<PizzaBean> queryAll();
}
