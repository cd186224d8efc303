/*
 * Links each category entry to a drawable resource id, and resolves a category name string to its
 * icon by an exact, case-sensitive match on the entry name.
 */
package app.form.mapping

import app.navigation.formargs.DrawableRes

enum class CategoryType2(val icon: Int) {
    CAT_EL(DrawableRes.ic_cat_el),
    CAT_FN(DrawableRes.ic_cat_fn),
    CAT_HT(DrawableRes.ic_cat_ht),
    CAT_LAP(DrawableRes.ic_cat_lap),
    CAT_SG(DrawableRes.ic_cat_sg),
    CAT_BW(DrawableRes.ic_cat_bw),
    CAT_INS_ADLD(DrawableRes.ic_cat_ins_adld),
    CAT_BFV(DrawableRes.ic_cat_bfv),
    CAT_MI(DrawableRes.ic_cat_mi),
    CAT_EB(DrawableRes.ic_cat_eb),
    CAT_OP(DrawableRes.ic_cat_op),
    CAT_CD(DrawableRes.ic_cat_cd),
    CAT_MP(DrawableRes.ic_cat_mp),
    CAT_BF(DrawableRes.ic_cat_bfv);

    companion object {
        /**
         * A null or unmatched name, such as "cat_el" in lower case, yields ic_cat_default, while
         * "CAT_EL" yields ic_cat_el.
         */
        fun fromName(name: String?): Int =
            entries.find { it.name == name }?.icon ?: DrawableRes.ic_cat_default
    }
}
