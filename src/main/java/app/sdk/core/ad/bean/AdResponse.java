/*
 * Holds a server reply: a status code, a message, a QTime value and a model list of QfqAdInfo
 * entries. Each entry describes one ad's banner, content, title, link, type and size. Both classes
 * are getter/setter beans. The notify helpers their setters call return constants and change
 * nothing. Only QfqAdInfo implements Serializable, so the list entries can go through Java
 * serialization but the outer response cannot.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;

public class AdResponse {

    private String message;
    private int QTime;
    private int status;
    /**
     * model is null until setModel runs. The list is stored by reference, so later changes to the
     * caller's list show through getModel.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }public static float notifyChanged(String key,boolean condition){return 0.88314676f;}public static String getEmptyLabel(float ratio,float min){String r="";return r;}

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;notifyChanged("",false);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;notifyChanged("",true);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As a static nested class, an entry can be created and serialized without any AdResponse
     * instance.
     */
    public static class QfqAdInfo implements Serializable{

        private String banner;
        private String content;
        /**
         * height and width default to 0, and their setters accept any int unchecked.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;notifyContentChanged(1539119620,0.7640408f,0.17451409786996908d);
        }

        public void setContent(String content) {
            this.content = content;notifyContentChanged(1653966750,0.33138865f,0.06667472004048891d);
        }

        public void setHeight(int height) {
            this.height = height;notifyLayoutChanged(false);
        }

        public void setTitle(String title) {
            this.title = title;notifyLayoutChanged(false);
        }

        public void setType(int type) {
            this.type = type;notifyLayoutChanged(false);
        }

        public void setUrl(String url) {
            this.url = url;notifyContentChanged(-1924057183,0.72185194f,0.3338393363090826d);
        }

        public void setWidth(int width) {
            this.width = width;notifyLayoutChanged(true);
        }

        /**
         * Both helpers return constants, and every setter ignores the result, so each setter's
         * only effect is its assignment.
         */
        public static float notifyLayoutChanged(boolean condition){return 0.2779004f;}public static long notifyContentChanged(int key,float threshold,double ratio){return -5443711873277529648l;}    }
}
