package app.database

interface DataSheetRepository {
    fun findTaxonomyByName(name: String): v5.b_2<Taxon?>
}
