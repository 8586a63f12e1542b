package util

/** True for null or "". */
fun isEmptyString(value: String?): Boolean = value.isNullOrEmpty()
