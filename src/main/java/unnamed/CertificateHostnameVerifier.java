/*
 * Checks whether a TLS peer's certificate covers the host a connection was opened for. verify
 * refuses non-ASCII hosts, takes the session's first peer certificate and hands it to
 * matchesCertificate. That method compares IP literals with IP-address names and other hosts with
 * DNS names. Both paths read names through getSubjectAltNames and stop at the first match; the
 * subject's common name is never consulted.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.collections.EmptyList;

public final class CertificateHostnameVerifier implements HostnameVerifier
{

	public static final CertificateHostnameVerifier INSTANCE =
		new CertificateHostnameVerifier();

	/**
	 * Returns the string values of alternative names whose type tag equals type; callers here pass
	 * 2 for DNS names and 7 for IP addresses.
	 */
	public static List getSubjectAltNames(X509Certificate certificate, int type)
	{
		Collection subjectAltNames;
		try
		{
			subjectAltNames = certificate.getSubjectAlternativeNames();
		}
		catch (CertificateParsingException e)
		{
			// A parse failure and a missing extension (the null check below) both give an empty
			// list, which callers treat as no match.
			return EmptyList.INSTANCE;
		}

		if (subjectAltNames == null) return EmptyList.INSTANCE;
		List result = new ArrayList();

		for (Iterator it = subjectAltNames.iterator(); it.hasNext();)
		{
			List next = (List) it.next();

			// Each entry is a list of type tag then value; entries with fewer than two elements
			// and null values are skipped.
			if (
				next != null
					&& next.size() >= 2
					&& Objects3.equal(next.get(0), type))
			{
				Object obj = next.get(1);
				if (obj == null) continue;

				// For tags 2 and 7 the JDK reports values as strings, so this cast holds for the
				// callers here.
				String altName = (String) obj;

				result.add(altName);
			}
		}

		return result;
	}

	// True when the UTF-8 byte length equals the char count.
	public static boolean isAscii(String input)
	{
		// Sums the UTF-8 size per char: one byte below 0x80, two below 0x800, four for a high-low
		// surrogate pair (consuming both chars), one for a lone surrogate, three otherwise.
		int beginIndex = 0;
		int endIndex = input.length();
		long expectedLength = 0;

		int start = beginIndex;

		if (endIndex <= input.length())
		{
			if (endIndex >= beginIndex)
			{
				int len = endIndex - beginIndex;

				int i;
				for (i = start; i < endIndex;)
				{
					char c = input.charAt(i);

					if (c < '\u0080')
					{
						expectedLength += 1;
						i += 1;
					}
					else if (c < '\u0800')
					{
						expectedLength += 2;
						i += 1;
					}
					else if (c >= '\uD800' && c <= '\uDFFF')
					{
						char l = i + 1 < endIndex ? input.charAt(i + 1) : '\0';
						if (c <= '\uDBFF' && l >= '\uDC00' && l <= '\uDFFF')
						{
							expectedLength += 4;
							i += 2;
						}
						else
						{
							expectedLength += 1;
							i += 1;
						}
					}
					else
					{
						expectedLength += 3;
						i += 1;
					}
				}

				// Example: "é" is one char but two bytes, so the result is false; "ab" gives 2 ==
				// 2 and an empty string 0 == 0, both true.
				return len == (int) expectedLength;
			}
			else
			{
				Preconditions2
					.checkArgument(
						ItemFactory
							.concat3(
								endIndex,
								"endIndex < beginIndex: ",
								" < 0"));
				return false;
			}
		}
		else
		{
			StringBuilder sb = LayoutUtils
				.newBuilderWithInt(
					endIndex,
					"endIndex > string.length: ",
					" > ");

			ThrowHelper.throwIllegalArgumentWithIndex(input.length(), sb);
			return false;
		}
	}

	public static boolean matchesCertificate(
		String host,
		X509Certificate certificate)
	{
		boolean continue_;
		boolean return_;

		// IP literals are compared only with type-7 names, after both sides go through
		// DomainNames.normalize.
		if (DomainNames.IP_ADDRESS.matches(host))
		{
			String normalizedIP = DomainNames.normalize(host);

			List altNames = getSubjectAltNames(certificate, 7);
			if (altNames.isEmpty()) return false;

			final Iterator altNamesIterator = altNames.iterator();
			for (String altName; altNamesIterator.hasNext();)
			{
				altName = (String) altNamesIterator.next();

				continue_ = Objects3.equal(
					normalizedIP,
					DomainNames.normalize(altName));
				if (continue_)
				{
					return_ = true;
					return return_;
				}
			}
		}
		else
		{
			final String normalizedHost;
			// Locale.US keeps lower-casing independent of the device locale; non-ASCII hosts are
			// compared as given.
			if (isAscii(host))
			{
				normalizedHost = host.toLowerCase(Locale.US);
			}
			else
			{
				normalizedHost = host;
			}

			List altNames = getSubjectAltNames(certificate, 2);
			if (altNames.isEmpty()) return false;

			final Iterator altNamesIterator = altNames.iterator();
			for (String altName; altNamesIterator.hasNext();)
			{
				altName = (String) altNamesIterator.next();

				// Empty names, a leading dot or a trailing ".." on either side rule the entry out
				// before any comparison.
				if (normalizedHost.length() == 0
					|| ParseUtil.startsWith(normalizedHost, ".", false)
					|| ParseUtil.endsWith(normalizedHost, "..", false)
					|| altName == null
					|| altName.length() == 0
					|| ParseUtil.startsWith(altName, ".", false)
					|| ParseUtil.endsWith(altName, "..", false))
				{
					continue_ = false;
				}
				else
				{
					String absoluteHost;
					// Appending a trailing dot to both sides makes "example.com" and
					// "example.com." compare equal.
					if (!ParseUtil.endsWith(normalizedHost, ".", false))
					{
						absoluteHost = normalizedHost.concat(".");
					}
					else
					{
						absoluteHost = normalizedHost;
					}

					if (!ParseUtil.endsWith(altName, ".", false))
					{
						altName = altName.concat(".");
					}

					if (isAscii(altName))
					{
						altName = altName.toLowerCase(Locale.US);
					}

					if (!StringSplitter.contains(altName, "*", false))
					{
						continue_ = absoluteHost.equals(altName);
					}
					// A wildcard may only stand for the whole leftmost label.
					else if (!ParseUtil.startsWith(altName, "*.", false)
						|| StringSplitter.indexOf(altName, '*', 1, 4) != -1
						|| absoluteHost.length() < altName.length()
						|| "*.".equals(altName))
					{
						// Rejected: no leading "*.", another '*' found from index 1, a host
						// shorter than the pattern, or the bare "*.".
						continue_ = false;
					}
					else
					{

						final boolean dotIndex;
						final int prefixLength;

						// Example: "*.example.com." gives suffix ".example.com." (13 chars); host
						// "foo.example.com." (16 chars) ends with it, leaving prefix "foo" of
						// length 3.
						String altNameSuffix = altName.substring(1);
						if (!ParseUtil
							.endsWith(absoluteHost, altNameSuffix, false))
						{
							continue_ = false;
						}
						else if (
							(prefixLength =
								absoluteHost.length()
									- altNameSuffix.length())
								<= 0)
						{
							continue_ = true;
						}
						else if (
							(dotIndex =
								prefixLength > 0 ? (-1) != StringSplitter
									.lastIndexOf(
										absoluteHost,
										'.',
										prefixLength - 1,
										4) : false))
						{
							// The prefix is searched backwards for a dot: "foo" has none and
							// matches, while "a.b" from "a.b.example.com." has one and fails.
							continue_ = false;
						}
						else
						{
							continue_ = true;
						}
					}
				}

				if (continue_)
				{
					return_ = true;
					return return_;
				}
			}
		}

		return false;
	}

	@Override
	public final boolean verify(String host, SSLSession sslSession)
	{
		if (isAscii(host))
		{
			X509Certificate certificate;
			try
			{
				// Only the first peer certificate, the peer's own, is checked; an SSLException
				// such as an unverified peer yields false.
				certificate = (X509Certificate) sslSession
					.getPeerCertificates()[0];
			}
			catch (SSLException e)
			{
				return false;
			}

			return matchesCertificate(
				host,
				certificate);
		}
		else
		{
			return false;
		}
	}
}
