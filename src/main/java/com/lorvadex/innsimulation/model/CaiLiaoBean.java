/*
 * Plain holder pairing a name with a count kept as text.
 */
package com.lorvadex.innsimulation.model;

public class CaiLiaoBean {
    public String name;
    public String count;
}
