/*
 * Empty class with no properties or members, so its instances carry no state.
 */
package otp.verification.state

class OtpIdleState
