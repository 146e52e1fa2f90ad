/*
 * Defines a three-call Binder interface for sending byte data with an int flag, flushing, and
 * setting a user id, together with its stub and proxy. asInterface returns the local object when
 * the binder lives in this process; otherwise it wraps the binder in a proxy that marshals each
 * call into a Parcel. The stub's onTransact reads the same Parcel layout back and dispatches to
 * the implementing methods. Both sides must agree on DESCRIPTOR and on the transaction codes.
 */
package com.kwai.kanas.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KanasService extends IInterface {

  void sendData(byte[] data, int flag);

  void flush();

  void setUserId(String userId);

  abstract class KanasServiceStub extends Binder implements KanasService {

    /**
     * The proxy writes this as the interface token and the stub checks it with enforceInterface,
     * so a mismatch fails the call.
     */
    private static final String DESCRIPTOR = "com.kwai.kanas.services.IKanasService";

    /**
     * Codes are consecutive from 1 (sendData 1, flush 2, setUserId 3); changing one on only one
     * side routes calls to the wrong method.
     */
    static final int TRANSACTION_sendData = 1;
    static final int TRANSACTION_flush = TRANSACTION_sendData + 1;
    static final int TRANSACTION_setUserId  = TRANSACTION_flush + 1;

    public KanasServiceStub() {
      // Registers this object under DESCRIPTOR so that queryLocalInterface in the same process
      // returns it directly.
      this.attachInterface(this, DESCRIPTOR);
    }

    public static KanasService asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
      // A null binder gives null, and a local match skips Parcel marshalling entirely.
      if (((iIn != null) && (iIn instanceof KanasService))) {
        return (KanasService) iIn;
      }
      return new KanasServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // Answers the framework's query for the interface descriptor.
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_sendData: {
          data.enforceInterface(DESCRIPTOR);
          // Fields are read in the same order the proxy writes them: byte array, then flag.
          this.sendData(data.createByteArray(), data.readInt());
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_flush: {
          data.enforceInterface(DESCRIPTOR);
          this.flush();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setUserId: {
          data.enforceInterface(DESCRIPTOR);
          this.setUserId(data.readString());
          reply.writeNoException();
          return true;
        }
      }
      // Unknown codes fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    private static class KanasServiceProxy implements KanasService {

      private IBinder remote;

      KanasServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void sendData(byte[] data, int flag) {
        try {
          Parcel data_ = Parcel.obtain();
          Parcel reply_ = Parcel.obtain();
          try {
            data_.writeInterfaceToken(DESCRIPTOR);
            data_.writeByteArray(data);
            data_.writeInt(flag);
            // Flags 0 make this a synchronous call that blocks until the stub has replied.
            remote.transact(TRANSACTION_sendData, data_, reply_, 0);
            // Rethrows any exception the stub side wrote into the reply; on success it just
            // consumes the no-exception marker.
            reply_.readException();
          } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply_.recycle();
            data_.recycle();
          }
        } catch (RemoteException e) {
          throw rethrow(e);
        }
      }

      @Override
      public void flush() {
        try {
          Parcel data_ = Parcel.obtain();
          Parcel reply_ = Parcel.obtain();
          try {
            data_.writeInterfaceToken(DESCRIPTOR);
            remote.transact(TRANSACTION_flush, data_, reply_, 0);
            reply_.readException();
          } finally {
            reply_.recycle();
            data_.recycle();
          }
        } catch (RemoteException e) {
          throw rethrow(e);
        }
      }

      @Override
      public void setUserId(String userId) {
        try {
          Parcel data_ = Parcel.obtain();
          Parcel reply_ = Parcel.obtain();
          try {
            data_.writeInterfaceToken(DESCRIPTOR);
            data_.writeString(userId);
            remote.transact(TRANSACTION_setUserId, data_, reply_, 0);
            reply_.readException();
          } finally {
            reply_.recycle();
            data_.recycle();
          }
        } catch (RemoteException e) {
          throw rethrow(e);
        }
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      // 接口方法未声明受检异常，这里原样抛出 RemoteException
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so a checked RemoteException passes through without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(e), since the method never returns normally.
        throw (T) thrown;
      }
    }
  }
}
