package unnamed;

/**
 * Represents a proxy type.
 */
public enum ProxyType {
	/**
	 * Socks proxy.
	 */
	SOCKS,

	/**
	 * Http proxy.
	 */
	HTTP,

	/**
	 * Unknown.
	 */
	UNKNOWN
}
