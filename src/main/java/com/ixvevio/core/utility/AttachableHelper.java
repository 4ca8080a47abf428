/*
 * Helpers that attach or detach an IAttachable only when its current state allows it. They skip a
 * null attachable, so callers need not check isAttached or null themselves.
 */
package com.ixvevio.core.utility;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;

public final class AttachableHelper {
   /**
    * Attaches to the host's services only while the host itself is attached; otherwise the call
    * does nothing.
    */
   public static <T extends IServiceProvider & IAttachable> void tryAttachTo(T host, IAttachable attachable) {
      if (host.isAttached() && attachable != null && !attachable.isAttached()) {
         attachable.attachTo(host.getServices());
      }
   }

   /**
    * The attachable is detached only while the host is attached.
    */
   public static void tryDetachFrom(IAttachable host, IAttachable attachable) {
      if (host.isAttached() && attachable != null && attachable.isAttached()) {
         attachable.detach();
      }
   }

   public static void tryAttachTo(IServiceContainer services, IAttachable attachable) {
      if (attachable != null && !attachable.isAttached()) {
         attachable.attachTo(services);
      }
   }

   public static void tryDetach(IAttachable attachable) {
      if (attachable != null && attachable.isAttached()) {
         attachable.detach();
      }
   }
}
