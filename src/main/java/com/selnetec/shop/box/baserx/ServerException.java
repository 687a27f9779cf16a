/*
 * Checked exception that carries a server status code next to its message; RxSubscriber.onError
 * reads statusCode.
 */
package com.selnetec.shop.box.baserx;

public class ServerException extends Exception {
    public  int statusCode;
    public ServerException( int statusCode,String msg){
        super(msg);
        this.statusCode = statusCode;
    }
}
