package guide

interface OnEdgeSelectedListener {

    /**
     * Receives the selected edge's id together with its position index.
     */
    fun onEdgeSelected (edgeId: Int, edgeIndex: Int)

}
