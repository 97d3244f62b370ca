/*
 * Wraps the list of SectionResponse entries returned in one response.
 */
package com.norvinia.data.network.models

data class SectionsResponse(val sections: List<SectionResponse>)
