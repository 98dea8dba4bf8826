package com.belreria.eas.network.responseJsonPraser

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belreria.eas.network.base.BaseResponse
import com.google.gson.JsonParser
import java.util.regex.Pattern

open class JsonCatchParser {
    companion object {
         private fun extractHtmlErrorMessage(html: String): String {
            // Extract the message from the <h1> tag
            val h1Pattern = Pattern.compile("<h1.*?>(.*?)</h1>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val h1Matcher = h1Pattern.matcher(html)

            // Only the first <h1> counts; the lazy match stops at its first closing tag and keeps
            // any inner markup.
            var errorMessage = if (h1Matcher.find()) h1Matcher.group(1) ?: "" else ""

            // Fall back to the <p> tag when the <h1> tag gave nothing
            if (errorMessage.isEmpty()) {
                val pPattern = Pattern.compile("<p.*?>(.*?)</p>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                val pMatcher = pPattern.matcher(html)
                if (pMatcher.find()) {
                    errorMessage = pMatcher.group(1) ?: ""
                }
            }

            // Clean up the error message by removing domain names or IP addresses
            if (errorMessage.isNotEmpty()) {
                errorMessage = removeDomainOrIp(errorMessage)
            }

            // Callers always get non-empty text from here.
            return errorMessage.ifEmpty { "Unknown error or message not found" }
        }

        // Helper function to remove the domain or IP from the error message
        private fun removeDomainOrIp(message: String): String {
            // Remove any domain (www.example.com) or IP address (192.168.1.1)
            val ipDomainPattern = Pattern.compile(
                "(?:http[s]?://)?(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}(?:/\\S*)?|(?:\\d{1,3}\\.){3}\\d{1,3}|(?:[a-fA-F0-9:]+:+)+[a-fA-F0-9]+"
            )
            return ipDomainPattern.matcher(message).replaceAll("[DOMAIN OR IP]")
        }

         fun getApiErrorJsonData(errorString: String):String {
            var errorMessage = "1011" // Default error message code

            try {
                // Check if the error response is HTML
                if (errorString.startsWith("<!doctype html>") || errorString.contains("<html")) {
                    errorMessage = extractHtmlErrorMessage(errorString)
                } else {
                    // Parse as JSON
                    val gson = Gson()
                    val jsonObject = JsonParser.parseString(errorString).asJsonObject

                    val baseResponse: BaseResponse? = gson.fromJson(jsonObject, BaseResponse::class.java)

                    if (baseResponse != null) {
                        // A "1011" response code keeps the default message
                        if (baseResponse.responseCode != "1011") {
                            val errors = baseResponse.error
                            if (!errors.isNullOrEmpty()) {
                                // Only the first error is reported, and it returns before the
                                // response message is considered.
                                return errors[0].errorMessage.toString()
                            }
                            errorMessage = baseResponse.responseMessage.toString()
                        }
                    } else {
                        // A null parse result yields an empty string, not the default code.
                        errorMessage = ""
                    }
                }
            } catch (e: JsonSyntaxException) {
                errorMessage = "Error parsing response: ${e.message}"
            } catch (e: Exception) {
                errorMessage = "Unexpected error: ${e.message}"
            }
            return  errorMessage
        }
    }
}
