package com.lorvadex.innsimulation.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recipe. tag may hold several tags (流行, a meal), classes one class or cuisine; isShoucang
 * and isliulan are 1 once the recipe is a favourite or has been viewed.
 */
@Entity
public class CaipuBean {
    @PrimaryKey
    public int id;
    public String title;
    public String pic;
    public String intro;
    public String cailiao;
    public String steps;
    public String tag;
    public String classes;
    public int isShoucang;
    public int isliulan;
}
