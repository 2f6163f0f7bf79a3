/*
 * Room queries over the CaipuBean table: lookups by id, by a substring of tag or title, by exact
 * classes, and the rows whose favourite or viewed flag is 1. Two updates set those flags one row
 * at a time, and insert writes whole beans back.
 */
package com.lorvadex.innsimulation.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvadex.innsimulation.model.CaipuBean;

import java.util.List;

@Dao
public interface CaipuBeanDao {

    /**
     * Returns a list, empty when no row has the id, rather than a single bean.
     */
    @Query("SELECT * FROM CaipuBean WHERE id = :id")
    List<CaipuBean> queryWith(int id);

    /**
     * The term is wrapped in % on both sides, so it matches anywhere in tag; a % or _ inside the
     * term also acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM CaipuBean WHERE tag LIKE '%' || :tag || '%'")
    List<CaipuBean> queryWithTAG(String tag);

    @Query("SELECT * FROM CaipuBean WHERE classes = :classes")
    List<CaipuBean> queryWithClasses(String classes);

    @Query("SELECT * FROM CaipuBean WHERE title LIKE '%' || :title || '%'")
    List<CaipuBean> searchCaiputWith(String title);

    @Query("SELECT * FROM CaipuBean")
    List<CaipuBean> queryAll();

    /**
     * Only the value 1 counts as a favourite; any other number is left out.
     */
    @Query("SELECT * FROM CaipuBean WHERE isShoucang = 1")
    List<CaipuBean> queryShoucang();

    @Query("SELECT * FROM CaipuBean WHERE isliulan = 1")
    List<CaipuBean> queryRecord();

    /**
     * Writes the flag column alone; an id with no row changes nothing.
     */
    @Query("UPDATE CaipuBean SET isShoucang = :isShoucang WHERE id = :id")
    void updateBeanShoucang(int id, int isShoucang);

    @Query("UPDATE CaipuBean SET isliulan = :isliulan WHERE id = :id")
    void updateBeanLiulan(int id, int isliulan);

    /** Replaces the rows that exist, so that changed beans are written back. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CaipuBean> beans);
}
