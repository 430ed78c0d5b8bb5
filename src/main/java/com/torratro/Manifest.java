/*
 * Exposes one permission name string as a constant, nested under permission.
 */
package com.torratro;

public final class Manifest {

   public static final class permission {

      public static final String C2D_MESSAGE = "com.torratro.permission.C2D_MESSAGE";


   }
}
