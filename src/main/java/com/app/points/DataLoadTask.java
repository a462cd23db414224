package com.app.points;

class DataLoadTask implements Runnable {
	
	final DoubleTabHost host;
	
	private final String urlString;

	private final String postData ;
			
	DataLoadTask(DoubleTabHost host, String urlString, String postData) {
		
		this.host = host;

		this.urlString = urlString;

		this.postData = postData;

	}
		
    /**
     * The UI refresh runs after the request whether it succeeded or not.
     */
    @Override
    public void run() {
    	
    	// 向服务器发送数据
		try{
			
			HttpHelper httpHelper = new HttpHelper();
			
			// 接收返回结果
			host.deviceReply = httpHelper.post(urlString, postData);
			
		} catch (Exception e) {
			
			// On failure deviceReply keeps its previous value and the error is only logged.
			e.printStackTrace();
			
		}
		
		// 取到数据源之后更新显示，刷新UI
		host.handleDeviceReply();
				
    }

}
