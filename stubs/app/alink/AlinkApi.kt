// Stand-in for the RangersAppLog ALink request interface (renamed into app.alink).
package app.alink

interface AlinkApi {
    fun requestAlinkQuery(token: String, aid: String, bdDid: String): ApiResponse<DeepLinkData?>?

    fun requestAttribution(params: AttributionParams, aid: String): ApiResponse<AttributionData?>?
}
