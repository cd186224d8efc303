/*
 * Models the commodity catalog as a tree with a top-level code, maxQuantity, a category list and a
 * manufacturer list. Each Category holds CategoryType entries, and their models list is the only
 * nullable field.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommodityCatalogResponse(
    open val briretroCode: String,
    open val maxQuantity: Int,
    open val categories: List<Category>,
    open val manufacturers: List<Type>,
) {
    @JsonClass(generateAdapter = true)
    data class Category(
        val code: String,
        val name: String,
        val types: List<CategoryType>,
    ) {
        @JsonClass(generateAdapter = true)
        data class CategoryType(
            val code: String,
            val name: String,
            val models: List<Type>?,
        )
    }

    /**
     * Type serves both the top-level manufacturers list and the models of each CategoryType.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        val code: String,
        val name: String,
    )
}
