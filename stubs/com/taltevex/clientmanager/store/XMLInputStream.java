// Stand-in for the host: reads a stored object.
package com.taltevex.clientmanager.store;

import java.beans.XMLDecoder;
import java.io.InputStream;

public class XMLInputStream extends XMLDecoder {
  public XMLInputStream(InputStream in, Object owner) {
    super(in, owner);
  }
}
