// Stand-in for RongCloud's push types.
package io.rong.push

enum class PushType { RONG, HUAWEI, XIAOMI }
