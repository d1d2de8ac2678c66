/*
 * Holds a brand list read from JSON, split into one list of ItemsBean per initial letter plus a
 * separate list and a count. Each getter and setter reads or writes one field with no copying or
 * checks, so a caller that changes a returned list changes what this object holds. ItemsBean
 * implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-type
 * adapters call getItemType to choose a row layout. This lets one list mix TYPE_NOMAL and TYPE_TAG
 * entries.
 */
package com.jalnerex.category.data.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BrandPojo {

    /**
     * A count kept next to the lists. Nothing here ties it to their sizes, so it is not recomputed
     * when a list is set or changed.
     */
    private int count;
    /**
     * A list held apart from the 26 letter lists. Like them, it stays null until set, while an
     * empty JSON array gives an empty list rather than null.
     */
    private List<ItemsBean> other;
    // One list per initial letter; Gson maps the JSON keys "A".."Z" by field name
    private List<ItemsBean> A;
    private List<ItemsBean> B;
    private List<ItemsBean> C;
    private List<ItemsBean> D;
    private List<ItemsBean> E;
    private List<ItemsBean> F;
    private List<ItemsBean> G;
    private List<ItemsBean> H;
    private List<ItemsBean> I;
    private List<ItemsBean> J;
    private List<ItemsBean> K;
    private List<ItemsBean> L;
    private List<ItemsBean> M;
    private List<ItemsBean> N;
    private List<ItemsBean> O;
    private List<ItemsBean> P;
    private List<ItemsBean> Q;
    private List<ItemsBean> R;
    private List<ItemsBean> S;
    private List<ItemsBean> T;
    private List<ItemsBean> U;
    private List<ItemsBean> V;
    private List<ItemsBean> W;
    private List<ItemsBean> X;
    private List<ItemsBean> Y;
    private List<ItemsBean> Z;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ItemsBean> getOther() {
        return other;
    }

    public void setOther(List<ItemsBean> other) {
        this.other = other;
    }

    /**
     * Each letter getter returns its field as it is. A letter missing from the data yields null
     * rather than an empty list, so callers check before iterating.
     */
    public List<ItemsBean> getA() {
        return A;
    }

    public void setA(List<ItemsBean> A) {
        this.A = A;
    }

    public List<ItemsBean> getB() {
        return B;
    }

    public void setB(List<ItemsBean> B) {
        this.B = B;
    }

    public List<ItemsBean> getC() {
        return C;
    }

    public void setC(List<ItemsBean> C) {
        this.C = C;
    }

    public List<ItemsBean> getD() {
        return D;
    }

    public void setD(List<ItemsBean> D) {
        this.D = D;
    }

    public List<ItemsBean> getE() {
        return E;
    }

    public void setE(List<ItemsBean> E) {
        this.E = E;
    }

    public List<ItemsBean> getF() {
        return F;
    }

    public void setF(List<ItemsBean> F) {
        this.F = F;
    }

    public List<ItemsBean> getG() {
        return G;
    }

    public void setG(List<ItemsBean> G) {
        this.G = G;
    }

    public List<ItemsBean> getH() {
        return H;
    }

    public void setH(List<ItemsBean> H) {
        this.H = H;
    }

    public List<ItemsBean> getI() {
        return I;
    }

    public void setI(List<ItemsBean> I) {
        this.I = I;
    }

    public List<ItemsBean> getJ() {
        return J;
    }

    public void setJ(List<ItemsBean> J) {
        this.J = J;
    }

    public List<ItemsBean> getK() {
        return K;
    }

    public void setK(List<ItemsBean> K) {
        this.K = K;
    }

    public List<ItemsBean> getL() {
        return L;
    }

    public void setL(List<ItemsBean> L) {
        this.L = L;
    }

    public List<ItemsBean> getM() {
        return M;
    }

    public void setM(List<ItemsBean> M) {
        this.M = M;
    }

    public List<ItemsBean> getN() {
        return N;
    }

    public void setN(List<ItemsBean> N) {
        this.N = N;
    }

    public List<ItemsBean> getO() {
        return O;
    }

    public void setO(List<ItemsBean> O) {
        this.O = O;
    }

    public List<ItemsBean> getP() {
        return P;
    }

    public void setP(List<ItemsBean> P) {
        this.P = P;
    }

    public List<ItemsBean> getQ() {
        return Q;
    }

    public void setQ(List<ItemsBean> Q) {
        this.Q = Q;
    }

    public List<ItemsBean> getR() {
        return R;
    }

    public void setR(List<ItemsBean> R) {
        this.R = R;
    }

    public List<ItemsBean> getS() {
        return S;
    }

    public void setS(List<ItemsBean> S) {
        this.S = S;
    }

    public List<ItemsBean> getT() {
        return T;
    }

    public void setT(List<ItemsBean> T) {
        this.T = T;
    }

    public List<ItemsBean> getU() {
        return U;
    }

    public void setU(List<ItemsBean> U) {
        this.U = U;
    }

    public List<ItemsBean> getV() {
        return V;
    }

    public void setV(List<ItemsBean> V) {
        this.V = V;
    }

    public List<ItemsBean> getW() {
        return W;
    }

    public void setW(List<ItemsBean> W) {
        this.W = W;
    }

    public List<ItemsBean> getX() {
        return X;
    }

    public void setX(List<ItemsBean> X) {
        this.X = X;
    }

    public List<ItemsBean> getY() {
        return Y;
    }

    public void setY(List<ItemsBean> Y) {
        this.Y = Y;
    }

    public List<ItemsBean> getZ() {
        return Z;
    }

    public void setZ(List<ItemsBean> Z) {
        this.Z = Z;
    }

    /**
     * One brand entry: the brand fields, a tag string and the itemType that a multi-type adapter
     * reads to pick the row layout.
     */
    public static class ItemsBean implements MultiItemEntity {
        /**
         * These are the values getItemType is meant to report, and an adapter that registers one
         * layout per type has to use the same numbers.
         */
        public static final int TYPE_NOMAL = 0;
        public static final int TYPE_TAG = 1;

        private String brand_name;
        private String brand_id;
        private String brand_logo;
        private String brand_english;
        private String tag ;
        /**
         * Starts at 0, which equals TYPE_NOMAL. An entry whose type is never set, either through
         * setItemType or by a matching JSON key, is therefore reported as a normal entry.
         */
        private int itemType;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrand_english() {
            return brand_english;
        }

        public void setBrand_english(String brand_english) {
            this.brand_english = brand_english;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * The multi-type adapter calls this for each position. The stored value comes back
         * unchecked, so a number other than TYPE_NOMAL or TYPE_TAG reaches the adapter unchanged.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Stored exactly as given. It has to be set before the list reaches the adapter, since the
         * adapter reads it when it picks each row's view type.
         */
        public void setItemType(int itemTyp) {
            this.itemType = itemTyp;
        }
    }
}
