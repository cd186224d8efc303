/*
 * Builds one presentation CommodityCatalog from either response shape. The real response carries
 * the same fields under commodityCatalogList, so both paths share the private mappers. Those
 * mappers walk categories, their types and each type's models.
 */
package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.CommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.presentation.Category
import ph.dranerex.tallano.form.impl.model.presentation.CategoryType
import ph.dranerex.tallano.form.impl.model.presentation.CommodityCatalog
import ph.dranerex.tallano.form.impl.model.presentation.Type

internal fun RealCommodityCatalogResponse.toRealCommodityCatalog(): CommodityCatalog =
  CommodityCatalog(
    briretroCode = commodityCatalogList.briretroCode,
    categories = commodityCatalogList.categories.toCategories(),
    manufacturers = commodityCatalogList.manufacturers.toTypes(),
  )

internal fun CommodityCatalogResponse.toCommodityCatalog(): CommodityCatalog =
  CommodityCatalog(
    briretroCode = briretroCode,
    categories = categories.toCategories(),
    manufacturers = manufacturers.toTypes(),
  )

/**
 * Keeps input order; each category's types are mapped in turn.
 */
private fun List<CommodityCatalogResponse.Category>.toCategories(): List<Category> = map {
  Category(code = it.code, name = it.name, categoryTypes = it.types.toCategoryTypes())
}

private fun List<CommodityCatalogResponse.Category.CategoryType>.toCategoryTypes():
  List<CategoryType> = map {
  // A null models list becomes empty; models reuse the same code-and-name Type mapping as
  // manufacturers.
  CategoryType(code = it.code, name = it.name, models = it.models?.toTypes() ?: emptyList())
}

private fun List<CommodityCatalogResponse.Type>.toTypes(): List<Type> = map { Type(it.code, it.name) }
