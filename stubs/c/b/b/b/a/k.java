// Stand-in for the mobile ads SDK's ad load error, under its shortened name (outside code, not
// served here). The stand-in's loads never fail, so it is never made.
package c.b.b.b.a;

/**
 * Empty here, unlike the SDK's load error, which carries a code and a message.
 */
public class k {
}
