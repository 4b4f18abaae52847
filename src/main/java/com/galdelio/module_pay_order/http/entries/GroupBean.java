/*
 * A mutable holder of an image, a name and two flags, each with its own getter and setter; both
 * flags read false until set.
 */
package com.galdelio.module_pay_order.http.entries;

public class GroupBean {

    private String image;
    private boolean isJoin;
    private boolean isPrize;
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public boolean isPrize() {
        return isPrize;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The accessor names drop the is prefix, so the property is seen as join through isJoin() and
     * setJoin().
     */
    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(boolean prize) {
        isPrize = prize;
    }
}
