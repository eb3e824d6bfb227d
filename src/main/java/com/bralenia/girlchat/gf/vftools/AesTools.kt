/*
 * Declares AesTools as an empty class with no fields, methods or state.
 */
package com.bralenia.girlchat.gf.vftools

class AesTools {
}
