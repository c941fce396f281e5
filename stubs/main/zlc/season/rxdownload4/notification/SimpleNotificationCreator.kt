/*
 * Stand-in for the download library's notification creator: the app only hands one to the task
 * manager; no notification is posted here.
 */
package zlc.season.rxdownload4.notification

class SimpleNotificationCreator
