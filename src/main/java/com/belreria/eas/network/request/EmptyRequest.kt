/*
 * Request body with no fields, which Gson writes as an empty JSON object.
 */
package com.belreria.eas.network.request

class EmptyRequest(

)
