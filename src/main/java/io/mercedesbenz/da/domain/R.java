package io.mercedesbenz.da.domain;

public final class R {
  private R() {
  }
}
