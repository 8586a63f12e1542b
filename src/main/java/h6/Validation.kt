package h6

/** True for a string that holds text. */
fun isValid(value: String?): Boolean = !value.isNullOrEmpty()
