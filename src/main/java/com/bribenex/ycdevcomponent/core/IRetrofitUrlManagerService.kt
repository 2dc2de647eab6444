/*
 * Registers domain addresses by name and attaches or detaches URL parser listeners keyed by name.
 */
package com.bribenex.ycdevcomponent.core

interface  IRetrofitUrlManagerService{
    fun putDomain(domainName:String,domainUrl:String)
    fun addUrlParserListener(domainName:String,listener: OnUrlParserListener)
    fun removeUrlParserListener(domainName:String)
}
