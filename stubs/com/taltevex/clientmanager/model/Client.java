// Stand-in for the host: a client, or the therapist in the preferences.
package com.taltevex.clientmanager.model;

public class Client {
  public String name;

  public Client(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
