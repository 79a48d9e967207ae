package guide

interface OnEdgeSelectedListener {

    /**
     * Receives the node the selected edge leads to (the node it leaves, for an edge that leads to
     * taxa) together with the edge's id.
     */
    fun onEdgeSelected (nodeId: Int, edgeId: Int)

}
