/*
 * Receives UDP datagrams on a socket bound to the host and port of the URI and serves their bytes
 * through read, one packet at a time. open resolves the host, joins the group if it is a multicast
 * address, sets an 8-second receive timeout and reports an unknown length. read receives a new
 * packet only when the previous one is used up. close leaves the group, closes the socket and
 * reports the end of the transfer once.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;
import androidx.media3.datasource.DataSpec;

/** A UDP data source. */
public final class UdpDataSource extends AbstractTransferSource {
  /**
   * A datagram longer than 2000 bytes is cut to this size when received, and the rest is
   * discarded.
   */
  public final byte[] packetBuffer = new byte[2000];
  public final DatagramPacket packet = new DatagramPacket(packetBuffer, 0, 2000);

  public boolean opened;
  public Uri uri;
  public DatagramSocket socket;
  public MulticastSocket multicastSocket;
  public InetAddress address;
  /**
   * The number of bytes in the current packet not yet returned; 0 means the next read must receive
   * a new packet.
   */
  public int packetRemaining;

  public UdpDataSource() {
    super(true);
  }

  @Override
  public final long open(DataSpec dataSpec) throws UdpDataSourceException {
    uri = dataSpec.uri;
    String host = uri.getHost();
    Objects.requireNonNull(host);
    int port = uri.getPort();
    transferInitializing();
    try {
      address = InetAddress.getByName(host);
      InetSocketAddress socketAddress = new InetSocketAddress(address, port);
      if (address.isMulticastAddress()) {
        multicastSocket = new MulticastSocket(socketAddress);
        multicastSocket.joinGroup(address);
        socket = multicastSocket;
      } else {
        socket = new DatagramSocket(socketAddress);
      }
      socket.setSoTimeout(8000);
    } catch (SecurityException e) {
      throw new UdpDataSourceException(e, 2006);
    } catch (IOException e) {
      throw new UdpDataSourceException(e, 2001);
    }

    opened = true;
    transferStarted(dataSpec);
    // Returning -1 marks the length as unknown.
    return -1L;
  }

  @Override
  public final void close() {
    uri = null;
    if (multicastSocket != null) {
      try {
        multicastSocket.leaveGroup(Objects.requireNonNull(address));
      } catch (IOException e) {
        // Do nothing.
      }
      multicastSocket = null;
    }
    if (socket != null) {
      socket.close();
      socket = null;
    }
    address = null;
    packetRemaining = 0;
    // The end is reported only after a successful open, so closing twice or before open reports
    // nothing.
    if (opened) {
      opened = false;
      transferEnded();
    }
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
    if (readLength == 0) {
      return 0;
    }

    if (packetRemaining == 0) {
      // We've read all of the data from the current packet. Get another.
      try {
        Objects.requireNonNull(socket).receive(packet);
      } catch (SocketTimeoutException e) {
        throw new UdpDataSourceException(e, 2002);
      } catch (IOException e) {
        throw new UdpDataSourceException(e, 2001);
      }

      bytesTransferred(packetRemaining = packet.getLength());
    }

    // Example: reading a 1200-byte packet with readLength 500 copies bytes 0 to 499 and leaves
    // 700, so the next read starts at offset 500.
    int packetOffset = packet.getLength() - packetRemaining;
    int bytesToRead = Math.min(packetRemaining, readLength);
    System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
    packetRemaining -= bytesToRead;
    return bytesToRead;
  }
}
