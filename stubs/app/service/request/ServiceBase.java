// Stand-in for the Play services base class of ServiceConstants (type only).
package app.service.request;

public class ServiceBase {
}
