// Stand-in for a camera session message.
package i2

data class a_2(val kind: Int, val target: Any?)
