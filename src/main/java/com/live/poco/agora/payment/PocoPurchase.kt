/*
 * Holds one purchase record as string fields, each defaulting to empty, so an instance can be
 * built with no arguments.
 */
package com.live.poco.agora.payment

data class PocoPurchase(var userId: String = "",
									var orderId: String = "",
                                    var productId: String = "",
                                    var purchaseTime: String = "",
                                    var purchaseToken: String = "",
                                    var purchaseStatus: String = "",
                                    var pocoId: String = "",
									var userIpAddress: String = ""
					)
